-- The bundled database (assets/holybible_eng_nrsv.db, DatabaseHelper.DBNAME); the build makes it with sqlite3.
-- Books are numbered from 0 (Genesis 0, Psalms 18, John 42). Verse texts are placeholders naming their reference.
CREATE TABLE bible (book INTEGER, chapter INTEGER, versecount INTEGER, verse TEXT, bookname TEXT);
-- bd_date stays the first column: DatabaseHelper.getBD_Date reads column 0
CREATE TABLE receiveword (bd_date TEXT, category_head TEXT, category TEXT, book INTEGER, chapter INTEGER, versecount INTEGER, versecount_to INTEGER);
CREATE TABLE bd_archive (bd_date TEXT, category_head TEXT, category TEXT, book INTEGER, chapter INTEGER, versecount INTEGER, versecount_to INTEGER);
-- versecount_to is 0 for a single verse, else the last verse of the range. The rowids run from 1
-- to rows: DatabaseHelper.getRandomRowId draws one in that span, getTableRecords reads it.
CREATE TABLE praises (id INTEGER PRIMARY KEY, category TEXT, book INTEGER, chapter INTEGER, versecount INTEGER, versecount_to INTEGER);
CREATE TABLE commands (id INTEGER PRIMARY KEY, category TEXT, book INTEGER, chapter INTEGER, versecount INTEGER, versecount_to INTEGER);
CREATE TABLE blessings (id INTEGER PRIMARY KEY, category TEXT, book INTEGER, chapter INTEGER, versecount INTEGER, versecount_to INTEGER);
BEGIN;
INSERT INTO bible VALUES (3, 6, 24, 'Placeholder text of Numbers 6:24.', 'Numbers');
INSERT INTO bible VALUES (3, 6, 25, 'Placeholder text of Numbers 6:25.', 'Numbers');
INSERT INTO bible VALUES (3, 6, 26, 'Placeholder text of Numbers 6:26.', 'Numbers');
INSERT INTO bible VALUES (18, 19, 7, 'Placeholder text of Psalms 19:7.', 'Psalms');
INSERT INTO bible VALUES (18, 33, 4, 'Placeholder text of Psalms 33:4.', 'Psalms');
INSERT INTO bible VALUES (18, 100, 4, 'Placeholder text of Psalms 100:4.', 'Psalms');
INSERT INTO bible VALUES (18, 103, 1, 'Placeholder text of Psalms 103:1.', 'Psalms');
INSERT INTO bible VALUES (18, 103, 2, 'Placeholder text of Psalms 103:2.', 'Psalms');
INSERT INTO bible VALUES (18, 119, 18, 'Placeholder text of Psalms 119:18.', 'Psalms');
INSERT INTO bible VALUES (18, 119, 105, 'Placeholder text of Psalms 119:105.', 'Psalms');
INSERT INTO bible VALUES (18, 150, 6, 'Placeholder text of Psalms 150:6.', 'Psalms');
INSERT INTO bible VALUES (19, 30, 5, 'Placeholder text of Proverbs 30:5.', 'Proverbs');
INSERT INTO bible VALUES (22, 40, 8, 'Placeholder text of Isaiah 40:8.', 'Isaiah');
INSERT INTO bible VALUES (22, 55, 11, 'Placeholder text of Isaiah 55:11.', 'Isaiah');
INSERT INTO bible VALUES (23, 29, 11, 'Placeholder text of Jeremiah 29:11.', 'Jeremiah');
INSERT INTO bible VALUES (32, 6, 8, 'Placeholder text of Micah 6:8.', 'Micah');
INSERT INTO bible VALUES (39, 4, 4, 'Placeholder text of Matthew 4:4.', 'Matthew');
INSERT INTO bible VALUES (39, 22, 37, 'Placeholder text of Matthew 22:37.', 'Matthew');
INSERT INTO bible VALUES (39, 22, 38, 'Placeholder text of Matthew 22:38.', 'Matthew');
INSERT INTO bible VALUES (39, 24, 35, 'Placeholder text of Matthew 24:35.', 'Matthew');
INSERT INTO bible VALUES (41, 11, 28, 'Placeholder text of Luke 11:28.', 'Luke');
INSERT INTO bible VALUES (42, 1, 1, 'Placeholder text of John 1:1.', 'John');
INSERT INTO bible VALUES (42, 3, 16, 'Placeholder text of John 3:16.', 'John');
INSERT INTO bible VALUES (42, 13, 34, 'Placeholder text of John 13:34.', 'John');
INSERT INTO bible VALUES (44, 8, 28, 'Placeholder text of Romans 8:28.', 'Romans');
INSERT INTO bible VALUES (48, 6, 17, 'Placeholder text of Ephesians 6:17.', 'Ephesians');
INSERT INTO bible VALUES (57, 4, 12, 'Placeholder text of Hebrews 4:12.', 'Hebrews');
INSERT INTO bible VALUES (59, 1, 23, 'Placeholder text of 1 Peter 1:23.', '1 Peter');
INSERT INTO praises VALUES (1, 'Thanksgiving', 18, 100, 4, 0);
INSERT INTO praises VALUES (2, 'Worship', 18, 103, 1, 2);
INSERT INTO praises VALUES (3, 'Joy', 18, 150, 6, 0);
INSERT INTO commands VALUES (1, 'Love one another', 42, 13, 34, 0);
INSERT INTO commands VALUES (2, 'Walk humbly', 32, 6, 8, 0);
INSERT INTO commands VALUES (3, 'The greatest commandment', 39, 22, 37, 38);
INSERT INTO blessings VALUES (1, 'Peace', 3, 6, 24, 26);
INSERT INTO blessings VALUES (2, 'Hope', 23, 29, 11, 0);
INSERT INTO blessings VALUES (3, 'All things for good', 44, 8, 28, 0);
COMMIT;
